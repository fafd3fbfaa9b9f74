/*
 * Holder for one draw's prizes, date and city id, with JSON round-tripping through Gson and
 * cleanup helpers. Subclasses fill the prize fields from a flat number array via setNumbers.
 * isCompleted then checks the special prize, and optimizeSize clears any entry that is not purely
 * digits. buildKey turns a date and a city into an int key.
 */
package archer.common.lotte;

import archer.common.digits.DigitChecker;

import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Date;

public class LotteResult implements ILotteResult {
    private Date date;
    private String specialPrize;
    private String firstPrize;
    private String[] secondPrizes;
    private String[] thirdPrizes;
    private String[] fourthPrizes;
    private String[] fifthPrizes;
    private String[] sixthPrizes;
    private String[] seventhPrizes;
    private String[] eighthPrizes;
    /**
     * Defaults to 0 until setCity is called; buildKey takes the id as a parameter rather than
     * reading this field.
     */
    private int cityId;
    
    @Override 
    public Date getDate() {
    	return this.date;
    }
    
    @Override 
	public void setDate(Date date) {
		this.date = date;
	}
    
    @Override 
    public int getCityId() {
    	return this.cityId;
    }

	/**
	 * Packs year, day of year and city id as the digits YYYYDDDCCC: one key for each city id from 0
	 * to 999 and date up to the year 2147.
	 */
	public static int buildKey(Date date, int cityId) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int year = calendar.get(Calendar.YEAR);
		int day = calendar.get(Calendar.DAY_OF_YEAR);
		// Day of year takes three digits (1–366), so a city id above 999 would carry into the day
		// digits and collide with another key.
		return (year * 1000 + day) * 1000 + cityId;
	}
	
	@Override
	public void setCity(int cityId) {
		this.cityId = cityId;
	}
    
    @Override 
	public String getSpecialPrize() {
		return this.specialPrize;
	}
    
    @Override 
	public void setSpecialPrize(String specialPrize) {
		this.specialPrize = specialPrize;
	}

	@Override 
	public String getFirstPrize() {
		return this.firstPrize;
	}

	@Override 
	public void setFirstPrize(String firstPrize) {
		this.firstPrize = firstPrize;
	}
	
	@Override 
	public String[] getSecondPrizes() {
		return this.secondPrizes;
	}
	
	@Override 
	public void setSecondPrizes(String... secondPrizes) {
		this.secondPrizes = secondPrizes;
	}
	
	@Override 
	public String[] getThirdPrizes() {
		return this.thirdPrizes;
	}
	
	@Override 
	public void setThirdPrizes(String... thirdPrizes) {
		this.thirdPrizes = thirdPrizes;
	}
	
	@Override 
	public String[] getFourthPrizes() {
		return this.fourthPrizes;
	}

	@Override 
	public void setFourthPrizes(String... fourthPrizes) {
		this.fourthPrizes = fourthPrizes;
	}
	
	@Override 
	public String[] getFifthPrizes() {
		return this.fifthPrizes;
	}
	
	@Override 
	public void setFifthPrizes(String... fifthPrizes) {
		this.fifthPrizes = fifthPrizes;
	}
    
    @Override 
	public String[] getSixthPrizes() {
		return this.sixthPrizes;
	}
    
    @Override 
	public void setSixthPrizes(String... sixthPrizes) {
		this.sixthPrizes = sixthPrizes;
	}
	
	@Override 
	public String[] getSeventhPrizes() {
		return this.seventhPrizes;
	}

	@Override 
	public void setSeventhPrizes(String... seventhPrizes) {
		this.seventhPrizes = seventhPrizes;
	}
	
	@Override 
	public String[] getEighthPrizes() {
		return this.eighthPrizes;
	}
	
	@Override 
	public void setEighthPrizes(String... eighthPrizes) {
		this.eighthPrizes = eighthPrizes;
	}
	
	@Override 
	public String toStringObject() {
		// Gson writes all non-null fields by default and omits nulls, and nothing in the output
		// records whether the object was local or national.
		return new Gson().toJson(this);
	}
	
	public static ILotteResult toObjectImpl(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		// Always deserializes into the base LotteResult, whatever subclass produced the JSON; null
		// or empty input returns null without calling Gson.
		return new Gson().fromJson(json, LotteResult.class);
	}
	
	/**
	 * Does nothing in the base class; LocalLotteResult and NationalLotteResult override it to
	 * spread a number array across the prize tiers.
	 */
	public void setNumbers(String... numbers) {
	}

	@Override 
	public boolean isCompleted() {
		String specialPrize = this.getSpecialPrize();
		// Requires at least five characters, all of them digits, so a partly filled special prize
		// counts as incomplete. The null check matters because DigitChecker.isDigits reports true
		// for null.
		if (specialPrize != null && specialPrize.length() >= 5) {
			return DigitChecker.isDigits(specialPrize);
		}
		return false;
	}
	
	/**
	 * Replaces any prize that contains a non-digit character with null, in place inside the
	 * existing arrays. Null entries stay null, and an empty string passes as digits and is kept.
	 */
	public void optimizeSize() {
		if (this.specialPrize != null && !DigitChecker.isDigits(this.specialPrize)) {
			this.specialPrize = null;
		}
		if (this.firstPrize != null && !DigitChecker.isDigits(this.firstPrize)) {
			this.firstPrize = null;
		}
		if (this.secondPrizes != null) {
			for (int i = 0; i < this.secondPrizes.length; i++) {
				if (!DigitChecker.isDigits(this.secondPrizes[i])) {
					this.secondPrizes[i] = null;
				}
			}
		}
		if (this.thirdPrizes != null) {
			for (int i = 0; i < this.thirdPrizes.length; i++) {
				if (!DigitChecker.isDigits(this.thirdPrizes[i])) {
					this.thirdPrizes[i] = null;
				}
			}
		}
		if (this.fourthPrizes != null) {
			for (int i = 0; i < this.fourthPrizes.length; i++) {
				if (!DigitChecker.isDigits(this.fourthPrizes[i])) {
					this.fourthPrizes[i] = null;
				}
			}
		}
		if (this.fifthPrizes != null) {
			for (int i = 0; i < this.fifthPrizes.length; i++) {
				if (!DigitChecker.isDigits(this.fifthPrizes[i])) {
					this.fifthPrizes[i] = null;
				}
			}
		}
		if (this.sixthPrizes != null) {
			for (int i = 0; i < this.sixthPrizes.length; i++) {
				if (!DigitChecker.isDigits(this.sixthPrizes[i])) {
					this.sixthPrizes[i] = null;
				}
			}
		}
		if (this.seventhPrizes != null) {
			for (int i = 0; i < this.seventhPrizes.length; i++) {
				if (!DigitChecker.isDigits(this.seventhPrizes[i])) {
					this.seventhPrizes[i] = null;
				}
			}
		}
		if (this.eighthPrizes != null) {
			for (int i = 0; i < this.eighthPrizes.length; i++) {
				if (!DigitChecker.isDigits(this.eighthPrizes[i])) {
					this.eighthPrizes[i] = null;
				}
			}
		}
	}
    
}
