package app.sequence;

/**
 * Adds no members; subclasses inherit everything from Logger through here.
 */
public abstract class SequenceBase extends org.koin.core.logger.Logger {
}
