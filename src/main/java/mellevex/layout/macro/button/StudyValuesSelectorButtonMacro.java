package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "studyValuesSelect" button
 */
public class StudyValuesSelectorButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public StudyValuesSelectorButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
