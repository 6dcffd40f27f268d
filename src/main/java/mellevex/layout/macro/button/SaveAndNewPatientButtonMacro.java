package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "save and create exam for new patient" button
 */
public class SaveAndNewPatientButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public SaveAndNewPatientButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
