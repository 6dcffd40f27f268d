package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;

/**
 * macro "date time input" input
 */
public class DateTimeInputMacro extends InputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public DateTimeInputMacro(LayoutPart parent) {
    super(parent);
  }
}
