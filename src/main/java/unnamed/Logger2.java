package unnamed;

public interface Logger2 {

	/**
	 * Formats the message with formatArgs and logs it at the given level.
	 */
	void logFormatted(String tag, int level, String message, Object... formatArgs);

	void log(String tag, String message, Object... formatArgs);
}
