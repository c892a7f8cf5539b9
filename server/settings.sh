# Settings of the local Parse server, read by start.sh and stop.sh. Each one can be set in the environment.
PARSE_APP_ID="${PARSE_APP_ID:-listennotes}"
PARSE_CLIENT_KEY="${PARSE_CLIENT_KEY:-listennotes-client-key}"
PARSE_MASTER_KEY="${PARSE_MASTER_KEY:-listennotes-master-key}"
PARSE_PORT="${PARSE_PORT:-1337}"
PARSE_PG_PORT="${PARSE_PG_PORT:-5433}"
PARSE_PG_PASSWORD="${PARSE_PG_PASSWORD:-listennotes-postgres}"
# Database, files, logs and process ids; removing it (after stop.sh) starts from an empty server.
PARSE_RUN_DIR="${PARSE_RUN_DIR:-$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)/run}"
