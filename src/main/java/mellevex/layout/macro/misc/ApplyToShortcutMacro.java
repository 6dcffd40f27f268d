package mellevex.layout.macro.misc;

import mellevex.layout.LayoutPart;
import mellevex.layout.macro.button.ButtonMacro;

/**
 * macro "apply rules to shortcuts/plans" miscellaneous
 */
public class ApplyToShortcutMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public ApplyToShortcutMacro(LayoutPart parent) {
    super(parent);
  }
}
