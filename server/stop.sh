#!/usr/bin/env bash
# Stops the parse-server and the PostgreSQL that start.sh started; the data stay in the run directory.
set -uo pipefail
cd "$(dirname "$0")"
source ./settings.sh

if [ -f "$PARSE_RUN_DIR/parse-server.pid" ]; then
  pid="$(cat "$PARSE_RUN_DIR/parse-server.pid")"
  kill "$pid" 2>/dev/null
  for _ in $(seq 1 50); do kill -0 "$pid" 2>/dev/null || break; sleep 0.1; done
  rm -f "$PARSE_RUN_DIR/parse-server.pid"
fi
DATA="$PARSE_RUN_DIR/postgres"
PG_BIN=$(ls -d /usr/lib/postgresql/*/bin 2>/dev/null | sort -V | tail -1)
if [ -n "$PG_BIN" ] && [ -f "$DATA/postmaster.pid" ]; then
  if [ "$(id -u)" = 0 ]; then
    runuser -u postgres -- "$PG_BIN/pg_ctl" -D "$DATA" -m fast -w stop >/dev/null
  else
    "$PG_BIN/pg_ctl" -D "$DATA" -m fast -w stop >/dev/null
  fi
fi
exit 0
