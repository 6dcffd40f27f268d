package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "save and schedule" button
 */
public class SaveAndScheduleButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public SaveAndScheduleButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
