package com.belnevia.scc.api.internal.identity;

/**
 * The explicit wire numbers 0 to 3 are fixed; only findByValue maps them back.
 */
public enum TCertStatus
{

    DEFAULT(0),
    SUBMIT(1),
    REJECTED(2),
    ACCEPTED(3);

    private TCertStatus(int value)
    {
        this.value = value;
    }

    /**
     * Find a TCertStatus given its integer value.
     * 
     * @return null if the value is not found.
     */
    public static TCertStatus findByValue(int value)
    {
        switch(value)
        {
        case 0: // '\0'
            return DEFAULT;

        case 1: // '\001'
            return SUBMIT;

        case 2: // '\002'
            return REJECTED;

        case 3: // '\003'
            return ACCEPTED;
        }
        // Numbers outside 0 to 3 give null, not an exception.
        return null;
    }

    /**
     * Get the integer value of this enum value.
     */
    public int getValue()
    {
        return value;
    }

    private final int value;

}
