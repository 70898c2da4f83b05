package app.auth

class StreamLoader(private val getStreamsInteractor: GetStreamsInteractor) {

    /**
     * Requests streams with an empty argument and wraps the result in MappedStreamFlow.
     */
    suspend fun loadStreams() = MappedStreamFlow(getStreamsInteractor.getStreams(""), 1)

}
