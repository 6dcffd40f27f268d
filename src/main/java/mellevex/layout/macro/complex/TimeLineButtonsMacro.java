package mellevex.layout.macro.complex;

import mellevex.layout.LayoutPart;

/**
 * macro "display time line for this study" complex
 */
public class TimeLineButtonsMacro extends ButtonsMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public TimeLineButtonsMacro(LayoutPart parent) {
    super(parent);
  }
}
