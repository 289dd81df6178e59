/*
 * Pairs a column name with an ascending or descending direction, and turns direction text into
 * that direction.
 */
package helpers;

public class BaseSorting {
    public final String columnName;
    public final SortDirection direction;

    public BaseSorting(String columnName, SortDirection direction) {
        this.direction = direction;
        this.columnName = columnName;
    }

    @Override
    public String toString() {
        return "BaseSorting{direction=" + this.direction + ", columnName='" + this.columnName + '\'' + '}';
    }

    public enum SortDirection {
        ASC,
        DESC;

        /**
         * Matching ignores case, so "desc" gives DESC; null or unknown text such as "up" falls
         * back to ASC.
         */
        public static SortDirection fromValue(String direction) {
            for (SortDirection dir : SortDirection.class.getEnumConstants()) {
                if (dir.toString().equalsIgnoreCase(direction)) {
                    return dir;
                }
            }
            return ASC;
        }
    }
}
