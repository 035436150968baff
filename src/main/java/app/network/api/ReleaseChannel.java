/*
 * Enumerates the two release channels, CLOSE_BETA and OFFICIAL.
 */
package app.network.api;

public enum ReleaseChannel {
   CLOSE_BETA,
   OFFICIAL
}
