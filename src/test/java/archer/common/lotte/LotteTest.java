/*
 * Checks four things: lottery page parsing for two regions, the JSON round trip, digit checks, and
 * draw-day keys. tier builds each prize line from numbers counted up through the shared field
 * next. Every expected value therefore follows from the order and size of the tiers on a page, and
 * next must be reset before each page is built.
 */
package archer.common.lotte;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import archer.common.digits.DigitChecker;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class LotteTest {
	/**
	 * The last number tier handed out; each page starts from 0.
	 */
	private int next;

	/** One prize line: the label, then count numbers of the given digits, counting up from 1. */
	private String tier(String label, int count, int digits) {
		StringBuilder line = new StringBuilder(label + ": ");
		for (int i = 0; i < count; i++) {
			// Zero-padded to the digit count, so number 3 with 5 digits reads 00003; numbers after
			// the first are joined by " - ".
			line.append(i > 0 ? " - " : "").append(String.format("%0" + digits + "d", ++next));
		}
		return line.append("\n").toString();
	}

	private String northPage() {
		next = 0;
		// Numbers run B 1, G1 2, G2 3-4, G3 5-10, G4 11-14, G5 15-20, G6 21-23 and G7 24-27, which
		// gives the expected prizes below.
		return "<p>" + tier("B", 1, 5) + tier("G1", 1, 5) + tier("G2", 2, 5) + tier("G3", 6, 5) + tier("G4", 4, 4)
				+ tier("G5", 6, 4) + tier("G6", 3, 3) + tier("G7", 4, 2) + "</p>";
	}

	@Test
	public void parseLotteReadsNorthAndMiddlePages() {
		ILotteResult north = new NorthRegion(1, "North", Calendar.MONDAY).parseLotte(northPage());
		assertTrue(north instanceof NationalLotteResult);
		assertEquals("00001", north.getSpecialPrize());
		assertArrayEquals(new String[] {"00003", "00004"}, north.getSecondPrizes());
		assertArrayEquals(new String[] {"0015", "0016", "0017", "0018", "0019", "0020"}, north.getFifthPrizes());
		assertArrayEquals(new String[] {"24", "25", "26", "27"}, north.getSeventhPrizes());
		// The northern page has no G8 line, so the eighth prizes stay null.
		assertNull(north.getEighthPrizes());

		next = 0;
		// Numbers run B 1, G1 2, G2 3, G3 4-5, G4 6-12, G5 13, G6 14-16, G7 17 and G8 18; this
		// page has no paragraph tags and still parses.
		String middle = tier("B", 1, 5) + tier("G1", 1, 5) + tier("G2", 1, 5) + tier("G3", 2, 5) + tier("G4", 7, 5)
				+ tier("G5", 1, 4) + tier("G6", 3, 4) + tier("G7", 1, 3) + tier("G8", 1, 2);
		ILotteResult local = new MiddleRegion(2, "Middle", Calendar.MONDAY).parseLotte(middle);
		assertTrue(local instanceof LocalLotteResult);
		assertArrayEquals(new String[] {"00004", "00005"}, local.getThirdPrizes());
		assertArrayEquals(new String[] {"0014", "0015", "0016"}, local.getSixthPrizes());
		assertArrayEquals(new String[] {"18"}, local.getEighthPrizes());

		// A page with no prize lines gives null, here built with the constructor that takes no
		// draw days.
		assertNull(new NorthRegion(1, "North").parseLotte("<p>no results today</p>"));
	}

	@Test
	public void resultRoundTripsThroughJson() {
		ILotteResult result = new NorthRegion(1, "North").parseLotte(northPage());
		// A fixed timestamp, so the dates can be compared after the round trip.
		result.setDate(new Date(1700000000000L));
		ILotteResult back = LotteResult.toObjectImpl(result.toStringObject());
		assertEquals(result.getDate(), back.getDate());
		assertEquals("00002", back.getFirstPrize());
		assertArrayEquals(result.getSixthPrizes(), back.getSixthPrizes());
		// Empty and null text both give null instead of throwing.
		assertNull(LotteResult.toObjectImpl(""));
		assertNull(LotteResult.toObjectImpl(null));
	}

	@Test
	public void completenessAndCleaningFollowTheDigits() {
		LotteResult result = new LotteResult();
		result.setSpecialPrize("1234");
		// A four-digit special prize and one holding a letter both count as incomplete; five
		// digits count as complete.
		assertFalse(result.isCompleted());
		result.setSpecialPrize("12a45");
		assertFalse(result.isCompleted());
		result.setSpecialPrize("12345");
		assertTrue(result.isCompleted());

		result.setFirstPrize("..");
		result.setThirdPrizes("123", "4x6", null);
		// optimizeSize turns entries that are not all digits, here ".." and "4x6", into null. It
		// keeps digit strings and existing nulls as they are.
		result.optimizeSize();
		assertEquals("12345", result.getSpecialPrize());
		assertNull(result.getFirstPrize());
		assertArrayEquals(new String[] {"123", null, null}, result.getThirdPrizes());

		// null counts as digits, a 200-digit string is accepted, and a string with a space is
		// rejected.
		assertTrue(DigitChecker.isDigits(null));
		assertTrue(DigitChecker.isDigits("1".repeat(200)));
		assertFalse(DigitChecker.isDigits("12 3"));
	}

	@Test
	public void drawDaysAndKeys() {
		Date monday = new GregorianCalendar(2026, Calendar.DECEMBER, 14).getTime();
		Date tuesday = new GregorianCalendar(2026, Calendar.DECEMBER, 15).getTime();
		// This region draws on Monday and Saturday only, so the Tuesday date is not supported.
		IRegion region = new MiddleRegion(2, "Middle", Calendar.MONDAY, Calendar.SATURDAY);
		assertTrue(region.isSupported(monday));
		assertFalse(region.isSupported(tuesday));
		Date june23 = new GregorianCalendar(2026, Calendar.JUNE, 23).getTime();
		// Keys differ between dates whether or not the second argument matches.
		assertNotEquals(LotteResult.buildKey(monday, 3), LotteResult.buildKey(june23, 6));
		assertNotEquals(LotteResult.buildKey(monday, 0), LotteResult.buildKey(tuesday, 0));
	}
}
