package app.address.listeners;

import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer;

/**
 * Immutable request pairing a serializer with a mode and version; the second constructor applies
 * defaults selected by a bit mask.
 */
public final class BuildingRequest {
    public final BuildingSerializer serializer;
    public final int version;
    public final int mode;

    /**
     * Plain constructor storing all three values as given, with no checks.
     */
    public BuildingRequest(int mode, BuildingSerializer serializer, int version) {
        this.mode = mode;
        this.serializer = serializer;
        this.version = version;
    }

    // Bits of defaultsMask select the default mode (1) and serializer (null); version is always 0 here
    public BuildingRequest(int mode, BuildingSerializer serializer, int defaultsMask, int marker) {
        this((defaultsMask & 1) != 0 ? 1 : mode, (defaultsMask & 2) != 0 ? null : serializer, 0);
    }
}
