package mellevex.layout.datasource;

/**
 * Abstract source of the record a layout is shown for
 */
public abstract class LayoutDataSource {

  /**
   * Gives back a value of the record being shown
   *
   * @param column name of the column
   *
   * @return the value of that column, null when the record has none
   */
  public abstract String getValue(String column);
}
