package mellevex.layout;

/**
 * Operating modes a layout is shown in
 */
public enum OperatingMode {
  /** the record is edited */
  EDIT,
  /** the record is viewed */
  VIEW
}
