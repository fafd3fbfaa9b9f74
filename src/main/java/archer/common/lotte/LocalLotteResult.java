/*
 * Maps the 18 numbers of a local draw onto prize tiers in order: 1 special, 1 first, 1 second, 2
 * third, 7 fourth, 1 fifth, 3 sixth, 1 seventh and 1 eighth.
 */
package archer.common.lotte;

public class LocalLotteResult extends LotteResult {

	@Override 
	public void setNumbers(String... numbers) {
		// Any other count, or null, leaves every prize unset.
		if (numbers != null && numbers.length == 18) {
			int i = 0;
			this.setSpecialPrize(numbers[i++]);
			this.setFirstPrize(numbers[i++]);
			this.setSecondPrizes(numbers[i++]);
			this.setThirdPrizes(numbers[i++], numbers[i++]);
			this.setFourthPrizes(numbers[i++],
					numbers[i++],
					numbers[i++],
					numbers[i++],
					numbers[i++],
					numbers[i++],
					numbers[i++]);
			this.setFifthPrizes(numbers[i++]);
			this.setSixthPrizes(numbers[i++],
					numbers[i++],
					numbers[i++]);
			this.setSeventhPrizes(numbers[i++]);
			this.setEighthPrizes(numbers[i++]);
		}
	}
	
}
