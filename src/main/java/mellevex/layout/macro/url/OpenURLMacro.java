package mellevex.layout.macro.url;

import mellevex.layout.LayoutPart;

/**
 * macro "a single URL" URL
 */
public class OpenURLMacro extends URLMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public OpenURLMacro(LayoutPart parent) {
    super(parent);
  }
}
