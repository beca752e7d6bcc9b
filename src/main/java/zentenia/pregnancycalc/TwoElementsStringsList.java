package zentenia.pregnancycalc;

/**
 * A row of two texts, such as a USG abbreviation and its meaning, or a part of the weight gained
 * and its weight.
 */
public class TwoElementsStringsList {

    private String firstElement;
    private String secondElement;

    public TwoElementsStringsList(String firstElement, String secondElement) {
        this.firstElement = firstElement;
        this.secondElement = secondElement;
    }

    public String getFirstElement() {
        return firstElement;
    }

    public String getSecondElement() {
        return secondElement;
    }
}
