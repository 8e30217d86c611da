/*
 * An IconAction fixed to the social feed page address instead of the support page.
 */
package unnamed;

class TwitterAction extends IconAction {
    TwitterAction(InstallerFrame screen) {
        super(screen, "https://examplemod.example/twitter");
    }
}
