// Stand-in for Cronet's UploadDataProviders.FileChannelProvider under the name the code uses
package org.chromium.net;

public interface c_2 {
    java.nio.channels.FileChannel e() throws java.io.IOException;
}
