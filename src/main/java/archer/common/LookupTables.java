/*
 * Public static int tables: weights and slots hold 24 entries each, amounts holds 10, and every
 * slots value falls within 0–9, which is amounts' index range.
 */
package archer.common;

/**
 * Chua cac bang dau vao du lieu
 *
 */
public final class LookupTables { 
	public static final int[] weights = new int[]{30, 43, 15, 7, 30, 28, 43, 90, 28, 90, 30, 20, 43, 90, 43, 25, 30, 20, 30, 90, 28, 30, 90, 28};
	public static final int[] slots = new int[]{1, 2, 8, 9, 1, 5, 3, 0, 4, 0, 1, 6, 2, 0, 3, 7, 1, 6, 1, 0, 4, 1, 0, 5};
	public static final int[] amounts = new int[]{2, 5, 10, 10, 15, 15, 20, 30, 50, 100};

}
