package mellevex.layout.macro.misc;

import mellevex.layout.LayoutPart;
import mellevex.layout.macro.button.ButtonMacro;

/**
 * macro "aggregate decoy" miscellaneous
 */
public class AggregateDecoyMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public AggregateDecoyMacro(LayoutPart parent) {
    super(parent);
  }
}
