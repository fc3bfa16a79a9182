/*
 * Fixed channel identifier for the build, readable anywhere without needing a Context.
 */
package app.channel;

public final class ChannelConfig {
    public static final String CHANNEL_ID = "official";
}
