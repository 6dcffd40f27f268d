package mellevex.layout.macro.label;

import mellevex.layout.LayoutPart;

/**
 * macro "report images counter" label
 */
public class ReportImagesMacro extends LabelMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public ReportImagesMacro(LayoutPart parent) {
    super(parent);
  }
}
