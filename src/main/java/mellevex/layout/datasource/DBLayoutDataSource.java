package mellevex.layout.datasource;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Data source whose record is the current row of a JDBC result set
 */
public class DBLayoutDataSource extends LayoutDataSource {

  private final ResultSet m_resultSet;

  /**
   * The only constructor
   *
   * @param resultSet result set positioned on the record to be shown
   */
  public DBLayoutDataSource(ResultSet resultSet) {
    m_resultSet = resultSet;
  }

  /** @see LayoutDataSource#getValue(String) */
  public String getValue(String column) {
    String retVal = null;
    try {
      ResultSetMetaData meta = m_resultSet.getMetaData();
      for (int i = 1; i <= meta.getColumnCount(); i++)
        if (meta.getColumnLabel(i).equalsIgnoreCase(column)) {
          retVal = m_resultSet.getString(i);
          break;
        }
    } catch (SQLException sqlex) {
      throw new RuntimeException("Reading column \"" + column + "\" failed: " + sqlex.getMessage());
    }
    return(retVal);
  }
}
