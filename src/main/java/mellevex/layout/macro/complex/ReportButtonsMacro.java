package mellevex.layout.macro.complex;

import mellevex.layout.LayoutPart;

/**
 * macro "display buttons from report set" complex
 */
public class ReportButtonsMacro extends ButtonsMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public ReportButtonsMacro(LayoutPart parent) {
    super(parent);
  }
}
