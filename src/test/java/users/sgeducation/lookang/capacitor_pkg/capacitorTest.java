/*
 * Drives the program through its Swing controls as a user would and checks the model's fields and
 * the table's text fields afterwards. start() builds the model, which builds the simulation and
 * the view, so it must run before any helper that reads _view. Each step goes through user(), and
 * closeWindows disposes every frame so that later tests do not find earlier windows.
 */
package users.sgeducation.lookang.capacitor_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The program's jobs, done through the view's controls as a user does them, with the table's text
 * fields read back.
 */
class capacitorTest {
  private capacitor _model;
  private capacitorView _view;

  /** The program as main starts it. */
  private void start() {
    _model = new capacitor();
    _view = _model._view;
  }

  /**
   * Without this, frames from earlier tests would stay in Frame.getFrames(), and the title search
   * in the main test could match one of them.
   */
  @AfterEach
  void closeWindows() {
    for (Frame frame : Frame.getFrames())
      frame.dispose();
  }

  /** A user's step, delivered on the event dispatch thread as Swing delivers it. */
  private static void user(Runnable step) throws Exception {
    // invokeAndWait blocks until the step has run, so the assertions that follow see the model and
    // view after the update.
    SwingUtilities.invokeAndWait(step);
  }

  /** C, V, Q, E and U as the table shows them. */
  private String[] table() {
    return new String[] { _view.Cvalue.getText(), _view.Vvalue.getText(), _view.Qvalue.getText(), _view.Evalue.getText(), _view.Uvalue.getText() };
  }

  private int arrowsShown() {
    // Counts the arrows whose fieldy lies within ymaximum. At the start E = 1 and yspacing = 0.1,
    // giving fieldy = 0.05 … 0.45, so 5 arrows show. With E = 2 there are 10 (up to 0.475). With E
    // = 0.5 there are 2 (0.1 and 0.3), because 0.5 exceeds 0.48.
    return (int) IntStream.range(0, _model.number).filter(index -> _model.fieldflag[index]).count();
  }

  @Test
  void mainShowsTheWindowWithEveryValueAtOne() {
    capacitor.main(new String[0]);
    // orElseThrow fails the test if no visible frame has this title.
    JFrame window = (JFrame) Stream.of(Frame.getFrames()).filter(frame -> frame.isVisible() && "Parallel-plate capacitor".equals(frame.getTitle())).findFirst().orElseThrow();
    // Reads the five components at odd indices of the south panel as the value fields.
    JPanel table = (JPanel) ((BorderLayout) window.getContentPane().getLayout()).getLayoutComponent(BorderLayout.SOUTH);
    for (int index = 1; index < 10; index += 2)
      assertEquals("1", ((JTextField) table.getComponent(index)).getText());
  }

  @Test
  void switchButtonsOpenAndCloseTheSwitch() throws Exception {
    start();
    user(() -> _view.open.doClick());
    assertFalse(_view.close.isSelected());
    assertTrue(_model.switchopenflag && !_model.batteryflag);
    // When open, the blade end is at 0.3 + 0.14 = 0.44. When closed (below), it is at (-0.34 + 0,
    // 0.3 + 0.2).
    assertNotEquals(0.5, _model._method_for_switch3_y(), 1e-9);
    user(() -> _view.close.doClick());
    assertFalse(_view.open.isSelected());
    assertTrue(_model.batteryflag && !_model.switchopenflag);
    assertEquals(-0.34, _model._method_for_switch3_x(), 1e-9);
    assertEquals(0.5, _model._method_for_switch3_y(), 1e-9);
    // Clicking the selected "Close switch" deselects it, which opens the switch.
    user(() -> _view.close.doClick());
    assertTrue(_view.open.isSelected());
    assertTrue(_model.switchopenflag && !_model.batteryflag);
  }

  @Test
  void dielectricSliderChangesCapacitanceAndColour() throws Exception {
    start();
    // The colour is taken at K = 1 so the later colour can be compared with it.
    Color colourAtOne = _view.dielectric2.color;
    user(() -> _view.dielectric.setValue(10));
    assertEquals(2.0, _model.K, 1e-9);
    // With the switch closed, V = 1 and C = K = 2, so Q = 2, E = 1 and U = 2·1² = 2.
    assertArrayEquals(new String[] { "2", "1", "2", "1", "2" }, table());
    user(() -> _view.open.doClick());
    // While dragged: the values and the slab's colour follow K before the slider is let go.
    user(() -> {
      _view.dielectric.setValueIsAdjusting(true);
      _view.dielectric.setValue(30);
    });
    // With the switch open, Q stays at 2. At K = 4, C = 4, V = 2/4 = 0.5, E = 0.5 and U = 4·0.25 =
    // 1, all shown while the slider is still adjusting.
    assertArrayEquals(new String[] { "4", "0.5", "2", "0.5", "1" }, table());
    Color colourAtFour = _view.dielectric2.color;
    assertNotEquals(colourAtOne, colourAtFour);
    user(() -> _view.dielectric.setValueIsAdjusting(false));
    // The drag action has already set the colour, so releasing the slider must leave it unchanged.
    assertEquals(colourAtFour, _view.dielectric2.color);
    assertArrayEquals(new String[] { "4", "0.5", "2", "0.5", "1" }, table());
  }

  @Test
  void distanceSliderMovesThePlatesAndChangesTheValues() throws Exception {
    start();
    user(() -> _view.distance.setValue(30));
    // The plates at ±0.2 give d = 0.4. Then C = 0.2/0.4 = 0.5 and E = 1·0.2/0.4 = 0.5, so Q = 0.5
    // and U = 0.5.
    assertArrayEquals(new String[] { "0.5", "1", "0.5", "0.5", "0.5" }, table());
    assertEquals(-0.2, _view.leftplate.x, 1e-9);
    assertEquals(0.2, _view.rightplate.x, 1e-9);
    assertEquals(0.4, _view.dielectric2.sizex, 1e-9);
    user(() -> _view.open.doClick());
    user(() -> _view.distance.setValue(10));
    // Opening keeps Q = 0.5. Back at d = 0.2, C = 1, V = 0.5, E = 0.5 and U = 0.25.
    assertArrayEquals(new String[] { "1", "0.5", "0.5", "0.5", "0.25" }, table());
  }

  @Test
  void fieldArrowsFollowTheField() throws Exception {
    start();
    int atStart = arrowsShown();
    user(() -> _view.distance.setValue(0));
    // E = 2 means d = 0.1, since E = 1·0.2/d.
    assertEquals("2", _view.Evalue.getText());
    assertTrue(arrowsShown() > atStart);
    user(() -> _view.distance.setValue(30));
    assertEquals("0.5", _view.Evalue.getText());
    assertTrue(arrowsShown() < atStart);
    assertEquals(-0.2, _view.plusvectors.x, 1e-9);
    assertEquals(0.4, _view.minusvectors.sizex, 1e-9);
  }

  @Test
  void instructionsButtonShowsAndHidesTheHelpWindow() throws Exception {
    start();
    assertFalse(_view.helpBox.isVisible());
    user(() -> _view.instructions.doClick());
    assertTrue(_view.helpBox.isVisible());
    assertEquals("Hide instructions", _view.instructions.getText());
    user(() -> _view.instructions.doClick());
    assertFalse(_view.helpBox.isVisible());
    assertEquals("Show instructions", _view.instructions.getText());
    // Closed with its close box, the help window shows again at the next click.
    user(() -> _view.instructions.doClick());
    // Dispatching WINDOW_CLOSING runs the window's onClosing action, which clears helpFlag the
    // same way a click on the close box would.
    user(() -> ((JFrame) _view.helpBox).dispatchEvent(new WindowEvent((JFrame) _view.helpBox, WindowEvent.WINDOW_CLOSING)));
    assertFalse(_view.helpBox.isVisible());
    assertEquals("Show instructions", _view.instructions.getText());
    user(() -> _view.instructions.doClick());
    assertTrue(_view.helpBox.isVisible());
  }

  @Test
  void resetBringsEveryValueAndControlBack() throws Exception {
    start();
    user(() -> _view.open.doClick());
    user(() -> _view.dielectric.setValue(20));
    user(() -> _view.distance.setValue(40));
    user(() -> _view.instructions.doClick());
    // reset runs _resetModel first and then the view's reset, so every control shows the starting
    // values again.
    user(() -> _view.reset.doClick());
    assertTrue(_view.close.isSelected());
    assertFalse(_view.open.isSelected());
    assertEquals(0, _view.dielectric.getValue());
    assertEquals(10, _view.distance.getValue());
    assertEquals(0.5, _model._method_for_switch3_y(), 1e-9);
    assertFalse(_view.helpBox.isVisible());
    assertEquals("Show instructions", _view.instructions.getText());
    assertArrayEquals(new String[] { "1", "1", "1", "1", "1" }, table());
  }
}
