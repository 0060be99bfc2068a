package shared

/**
 * Application-wide service registered as a Koin single in the repository module; no screen asks
 * for it yet.
 */
class SharedService
