/*
 * Terms download states: still loading, fetched, or failed and shown offline.
 */
package unnamed;

enum DownloadState {
    LOADING, SUCCESS, OFFLINE
}
