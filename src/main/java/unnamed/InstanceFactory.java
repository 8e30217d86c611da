package unnamed;

/**
 * Makes a new, empty instance of one type.
 */
interface InstanceFactory {
    Object construct();
}
