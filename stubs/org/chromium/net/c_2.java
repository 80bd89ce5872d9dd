// Stand-in for Cronet's UploadDataProviders.FileChannelProvider under its shrunk name
package org.chromium.net;

public interface c_2 {
    java.nio.channels.FileChannel e() throws java.io.IOException;
}
