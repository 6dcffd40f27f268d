package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "carousel" button
 */
public class CarouselButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public CarouselButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
