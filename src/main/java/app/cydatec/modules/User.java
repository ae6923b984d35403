package app.cydatec.modules;

/**
 * The data type of the push-token update reply. No field of it is read.
 */
public class User {
}
