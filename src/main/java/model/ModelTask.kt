package model

/** A prediction task. */
enum class ModelTask {
    MTML_APP_EVENT_PREDICTION;
}
