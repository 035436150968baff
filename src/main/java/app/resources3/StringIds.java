/*
 * Holds ten named int values as blank static finals, all assigned in the static initializer. None
 * is a compile-time constant, so readers load them at run time, the first read initializes the
 * class, and none can be a switch case label.
 */
package app.resources3;

public final class StringIds {

	public static final int symbols;
	public static final int symbols_abc;
	public static final int symbols_abc_email;
	public static final int symbols_finish;
	public static final int symbols_next;
	public static final int symbols_num_abc;
	public static final int symbols_num_abc_email;
	public static final int symbols_point;
	public static final int symbols_symbol;
	public static final int symbols_x;

	static {
		symbols = 2132017163;
		symbols_abc = 2132017164;
		symbols_abc_email = 2132017165;
		symbols_finish = 2132017166;
		symbols_next = 2132017167;
		symbols_num_abc = 2132017168;
		symbols_num_abc_email = 2132017169;
		symbols_point = 2132017170;
		symbols_symbol = 2132017171;
		symbols_x = 2132017172;
	}
}
