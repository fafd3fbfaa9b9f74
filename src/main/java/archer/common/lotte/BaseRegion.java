/*
 * Shared base for lottery regions. It holds an id, a name and the weekdays a draw runs, and it
 * turns a page into a result object. Subclasses supply getNumbers to extract the prize numbers,
 * and parseLotte then picks the result type by how many numbers came back.
 */
package archer.common.lotte;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class BaseRegion implements IRegion {
	private int id;
	private String name;
	private List<Integer> supportedDays;

	public BaseRegion(int id, String name, Integer... supportedDays) {
		this.supportedDays = new ArrayList<Integer>();
		// Days are Calendar.DAY_OF_WEEK values (1 = Sunday to 7 = Saturday), because isSupported
		// compares against those.
		for (Integer day : supportedDays) {
			this.supportedDays.add(day.intValue());
		}
		this.id = id;
		this.name = name;
	}
	
	@Override 
	public boolean isSupported(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
		return this.supportedDays.contains(dayOfWeek);
	}
	
	@Override 
	public int getId() {
		return this.id;
	}

	@Override
	public String toString() {
		return this.getName();
	}
	
	@Override 
	public String getName() {
		return this.name;
	}


	@Override 
	public ILotteResult parseLotte(String html) {
		String[] result = this.getNumbers(html);
		if (result == null) {
			return null;
		}
		LotteResult lotteResult = null;
		// 18 numbers select the local layout; any other count, such as NorthRegion's 27, selects
		// the national one.
		if (result.length == 18) {
			// This is local lotte
			lotteResult = new LocalLotteResult();
		} else {
			lotteResult = new NationalLotteResult();
		}
		lotteResult.setNumbers(result); 
		return lotteResult;
	}
	
	protected abstract String[] getNumbers(String html);

}
