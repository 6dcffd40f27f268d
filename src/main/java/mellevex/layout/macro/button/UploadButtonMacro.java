package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "upload" button
 */
public class UploadButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public UploadButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
