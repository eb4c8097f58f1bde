package w1

/** Names the log of the public key-set reader. */
class KeySetReaderLog
