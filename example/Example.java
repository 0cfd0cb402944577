/*
 * Saves two search results under 64-bit keys, then prints what probe returns for each and for a
 * never-saved key.
 */
import com.cb200.chessutils.ttable.TTable;
import java.util.Arrays;

public class Example {
    public static void main(String[] args) {
        long a = 0x9D39247E33776D41L, b = 0x2AF7398005AAA5C7L;
        TTable table = new TTable(10);
        table.save(a, 5, 42, TTable.BOUND_BETA, 100);
        table.save(b, 8, -17, TTable.BOUND_EXACT, 1234);
        System.out.println(Arrays.toString(table.probe(a)));
        System.out.println(Arrays.toString(table.probe(b)));
        // This key was never saved, so this prints the miss result of four -1s.
        System.out.println(Arrays.toString(table.probe(0x44DB015024623547L)));
    }
}
