package mellevex.layout.macro.url;

import mellevex.layout.LayoutPart;

/**
 * macro "report" URL
 */
public class ReportURLMacro extends URLMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public ReportURLMacro(LayoutPart parent) {
    super(parent);
  }
}
