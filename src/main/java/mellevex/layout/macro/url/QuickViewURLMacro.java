package mellevex.layout.macro.url;

import mellevex.layout.LayoutPart;

/**
 * macro "multiple URLs for quickview" URL
 */
public class QuickViewURLMacro extends URLMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public QuickViewURLMacro(LayoutPart parent) {
    super(parent);
  }
}
