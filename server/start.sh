#!/usr/bin/env bash
# Installs (if missing) and starts PostgreSQL and parse-server on 127.0.0.1; settings in settings.sh.
# parse-server answers on http://127.0.0.1:$PARSE_PORT/parse. Stop both with stop.sh.
set -euo pipefail
cd "$(dirname "$0")"
source ./settings.sh

if ! ls /usr/lib/postgresql/*/bin/initdb >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq postgresql >/dev/null
fi
PG_BIN=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -1)
if [ ! -f node_modules/.package-lock.json ] || [ package-lock.json -nt node_modules/.package-lock.json ]; then
  npm ci --no-audit --no-fund --loglevel=error
fi

# PostgreSQL does not run as root: its own cluster then belongs to the postgres user.
as_postgres() { if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi; }
mkdir -p "$PARSE_RUN_DIR/files"
DATA="$PARSE_RUN_DIR/postgres"
if [ ! -f "$DATA/PG_VERSION" ]; then
  mkdir -p "$DATA"
  [ "$(id -u)" = 0 ] && chown postgres: "$DATA"
  echo "$PARSE_PG_PASSWORD" > "$PARSE_RUN_DIR/pgpass"
  [ "$(id -u)" = 0 ] && chown postgres: "$PARSE_RUN_DIR/pgpass"
  as_postgres "$PG_BIN/initdb" -D "$DATA" -U postgres --auth-local=trust --auth-host=scram-sha-256 \
    --pwfile="$PARSE_RUN_DIR/pgpass" >/dev/null
  rm "$PARSE_RUN_DIR/pgpass"
fi
if ! as_postgres "$PG_BIN/pg_ctl" -D "$DATA" status >/dev/null 2>&1; then
  as_postgres "$PG_BIN/pg_ctl" -D "$DATA" -l "$DATA/postgres.log" -w start \
    -o "-c listen_addresses=127.0.0.1 -p $PARSE_PG_PORT -k $DATA" >/dev/null
fi
if ! as_postgres "$PG_BIN/psql" -h "$DATA" -p "$PARSE_PG_PORT" -U postgres -tAc \
    "SELECT 1 FROM pg_database WHERE datname = 'listennotes'" | grep -q 1; then
  as_postgres "$PG_BIN/createdb" -h "$DATA" -p "$PARSE_PG_PORT" -U postgres listennotes
fi

if [ -f "$PARSE_RUN_DIR/parse-server.pid" ] && kill -0 "$(cat "$PARSE_RUN_DIR/parse-server.pid")" 2>/dev/null; then
  echo "parse-server already running"
  exit 0
fi
SERVER_DIR="$PWD"
(cd "$PARSE_RUN_DIR"
  PARSE_APP_ID="$PARSE_APP_ID" PARSE_CLIENT_KEY="$PARSE_CLIENT_KEY" \
  PARSE_MASTER_KEY="$PARSE_MASTER_KEY" PARSE_PORT="$PARSE_PORT" \
  PARSE_DATABASE_URI="postgres://postgres:$PARSE_PG_PASSWORD@127.0.0.1:$PARSE_PG_PORT/listennotes" \
  nohup node "$SERVER_DIR/index.js" > parse-server.log 2>&1 & echo $! > parse-server.pid)
for _ in $(seq 1 60); do
  if curl -sf "http://127.0.0.1:$PARSE_PORT/parse/health" >/dev/null; then
    echo "parse-server on http://127.0.0.1:$PARSE_PORT/parse (app id $PARSE_APP_ID)"
    exit 0
  fi
  kill -0 "$(cat "$PARSE_RUN_DIR/parse-server.pid")" 2>/dev/null || break
  sleep 1
done
echo "parse-server did not start; see $PARSE_RUN_DIR/parse-server.log" >&2
tail -20 "$PARSE_RUN_DIR/parse-server.log" >&2
exit 1
