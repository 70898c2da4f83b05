package app.auth

class StreamLoader(private val getStreamsInteractor: StreamSource) {

    /**
     * Requests streams with an empty argument and wraps the result in FlowWrapper (the locked channels).
     */
    suspend fun loadStreams() = FlowWrapper(getStreamsInteractor.openStreamOrDefault(""), 1)

}
