#!/usr/bin/env bash
# Starts the local stand-ins for the servers the app talks to (see README.md): a throwaway
# PostgreSQL cluster for Parse, then the Node server in the background. Waits until Parse and
# the REST back end answer and the Parse seed is loaded, then prints the server URL.
# Environment: PORT (5025), HOST (127.0.0.1), PGPORT (5433), PGDATA_DIR (/tmp/melrorix-pg),
# LOG_DIR (/tmp/melrorix-server).
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-5025}
HOST=${HOST:-127.0.0.1}
PGPORT=${PGPORT:-5433}
PGDATA_DIR=${PGDATA_DIR:-/tmp/melrorix-pg}
LOG_DIR=${LOG_DIR:-/tmp/melrorix-server}
mkdir -p "$LOG_DIR"

pg_bin() { ls -d /usr/lib/postgresql/*/bin 2>/dev/null | sort -V | tail -1; }
if [ -z "$(pg_bin)" ]; then
  echo "installing postgresql (Debian)"
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq postgresql >/dev/null
fi
PGBIN=$(pg_bin)

# PostgreSQL refuses to run as root: as root, the cluster belongs to the postgres user.
if [ "$(id -u)" = 0 ]; then as_pg() { runuser -u postgres -- "$@"; }; else as_pg() { "$@"; }; fi
if [ ! -f "$PGDATA_DIR/PG_VERSION" ]; then
  mkdir -p "$PGDATA_DIR"
  [ "$(id -u)" = 0 ] && chown postgres:postgres "$PGDATA_DIR"
  as_pg "$PGBIN/initdb" -D "$PGDATA_DIR" -U postgres --auth=trust -E UTF8 >"$LOG_DIR/initdb.log"
fi
if ! as_pg "$PGBIN/pg_ctl" -D "$PGDATA_DIR" status >/dev/null 2>&1; then
  as_pg "$PGBIN/pg_ctl" -D "$PGDATA_DIR" -l "$PGDATA_DIR/postgres.log" -w -t 60 \
    -o "-p $PGPORT -k $PGDATA_DIR -c listen_addresses=127.0.0.1" start >/dev/null
fi
if ! as_pg "$PGBIN/psql" -h 127.0.0.1 -p "$PGPORT" -U postgres -Atc "SELECT 1 FROM pg_database WHERE datname='melrorix'" | grep -q 1; then
  as_pg "$PGBIN/createdb" -h 127.0.0.1 -p "$PGPORT" -U postgres melrorix
fi

# Node packages, as locked.
if [ ! -d node_modules ] || [ package-lock.json -nt node_modules ]; then
  npm ci --no-audit --no-fund --loglevel=error >"$LOG_DIR/npm.log" 2>&1 || { cat "$LOG_DIR/npm.log"; exit 1; }
  touch node_modules
fi

URL="http://$HOST:$PORT/"
if [ -f "$LOG_DIR/server.pid" ] && kill -0 "$(cat "$LOG_DIR/server.pid")" 2>/dev/null; then
  echo "already running (pid $(cat "$LOG_DIR/server.pid")): $URL"
  exit 0
fi
PORT=$PORT HOST=$HOST DATABASE_URI="postgres://postgres@127.0.0.1:$PGPORT/melrorix" \
  nohup node server.js >"$LOG_DIR/server.log" 2>&1 </dev/null &
echo $! >"$LOG_DIR/server.pid"

for _ in $(seq 1 120); do
  if ! kill -0 "$(cat "$LOG_DIR/server.pid")" 2>/dev/null; then
    echo "server exited; log:"; cat "$LOG_DIR/server.log"; exit 1
  fi
  if curl -fsS "${URL}parse/health" >/dev/null 2>&1 && curl -fsS "${URL}ready" >/dev/null 2>&1 \
    && curl -fsS "${URL}api/getprofession?country_object_id=countryIE" >/dev/null 2>&1; then
    echo "server ready: $URL (log $LOG_DIR/server.log)"
    exit 0
  fi
  sleep 1
done
echo "server did not become ready in time; log:"; cat "$LOG_DIR/server.log"; exit 1
