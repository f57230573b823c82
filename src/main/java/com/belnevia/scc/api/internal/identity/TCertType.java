package com.belnevia.scc.api.internal.identity;

/**
 * The explicit numbers 0 to 5 are the wire values, so changing one breaks existing data.
 */
public enum TCertType
{

    IDENTITY(0),
    PASSPORT(1),
    LICENSE(2),
    TAX(3),
    OFFICIAL(4),
    DEPUTY(5);

    private TCertType(int value)
    {
        this.value = value;
    }

    /**
     * Find a TCertType given its integer value.
     * 
     * @return null if the value is not found.
     */
    public static TCertType findByValue(int value)
    {
        switch(value)
        {
        case 0: // '\0'
            return IDENTITY;

        case 1: // '\001'
            return PASSPORT;

        case 2: // '\002'
            return LICENSE;

        case 3: // '\003'
            return TAX;

        case 4: // '\004'
            return OFFICIAL;

        case 5: // '\005'
            return DEPUTY;
        }
        // Any other number, such as 6 or a negative value, gives null; callers must handle that.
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
