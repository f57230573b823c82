/*
 * Maps TBoardFile's type to and from its i32 wire value through getValue and findByValue.
 */
package com.belnevia.scc.api.center.open.qa;

/**
 * Kind of a TBoardFile. Only IMAGE is used (QuestionItemBean, AnswerBean); its wire number is not
 * known from the callers and is taken as 0.
 */
public enum TBoardFileType {
    IMAGE(0);

    private final int value;

    private TBoardFileType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TBoardFileType findByValue(int value) {
        // Example: 0 gives IMAGE; 5 gives null, which TBoardFile stores as a missing type.
        switch (value) {
            case 0:
                return IMAGE;
            default:
                return null;
        }
    }
}
