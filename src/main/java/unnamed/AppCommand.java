package unnamed;

/**
 * The app's default command: its simple name is the key that screens send requests under, and the
 * application registers the class that handles them.
 */
public abstract class AppCommand extends Command {
}
