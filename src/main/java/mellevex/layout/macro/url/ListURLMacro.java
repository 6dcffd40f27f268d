package mellevex.layout.macro.url;

import mellevex.layout.LayoutPart;

/**
 * macro "list of URLs" URL
 */
public class ListURLMacro extends URLMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public ListURLMacro(LayoutPart parent) {
    super(parent);
  }
}
