package job;

public interface JobCreatorProvider {
    /**
     * Returns null when it doesn't handle tag, letting the registry try the next creator.
     */
    UploadItem create(String str);
}
