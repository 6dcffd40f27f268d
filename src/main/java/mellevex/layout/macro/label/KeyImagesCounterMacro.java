package mellevex.layout.macro.label;

import mellevex.layout.LayoutPart;

/**
 * macro "key images counter" label
 */
public class KeyImagesCounterMacro extends LabelMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public KeyImagesCounterMacro(LayoutPart parent) {
    super(parent);
  }
}
