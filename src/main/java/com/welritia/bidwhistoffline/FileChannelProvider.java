package com.welritia.bidwhistoffline;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** Opens a fresh channel on the file it stands for. */
public interface FileChannelProvider {
    FileChannel openChannel() throws IOException;
}
