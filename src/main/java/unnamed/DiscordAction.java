/*
 * An IconAction fixed to the community chat page address instead of the support page.
 */
package unnamed;

class DiscordAction extends IconAction {
    DiscordAction(InstallerFrame screen) {
        super(screen, "https://examplemod.example/discord");
    }
}
