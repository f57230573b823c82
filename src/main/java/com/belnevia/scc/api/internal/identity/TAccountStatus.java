package com.belnevia.scc.api.internal.identity;

/**
 * Wire values are the explicit numbers, not ordinal(); reordering constants is safe but
 * renumbering breaks compatibility.
 */
public enum TAccountStatus
{

    INITIAL(0),
    NORMAL(1),
    LOCKED(2),
    DISABLED(3),
    ARCHIVED(4);

    private TAccountStatus(int value)
    {
        this.value = value;
    }

    /**
     * Find a TAccountStatus given its integer value.
     * 
     * @return null if the value is not found.
     */
    public static TAccountStatus findByValue(int value)
    {
        switch(value)
        {
        case 0: // '\0'
            return INITIAL;

        case 1: // '\001'
            return NORMAL;

        case 2: // '\002'
            return LOCKED;

        case 3: // '\003'
            return DISABLED;

        case 4: // '\004'
            return ARCHIVED;
        }
        // Callers reading from the wire get null for any unlisted number, such as 5.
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
